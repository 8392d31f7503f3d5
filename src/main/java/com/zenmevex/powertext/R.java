package com.zenmevex.powertext;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int defaultLineCount = 0x7f040191;
        public static final int defaultMoreHint = 0x7f040192;
        public static final int isExpand = 0x7f040284;
        public static final int labelDrawable = 0x7f0402aa;
        public static final int labelFillColor = 0x7f0402ab;
        public static final int labelMargin = 0x7f0402ac;
        public static final int labelPadding = 0x7f0402ad;
        public static final int labelPaddingHorizontal = 0x7f0402ae;
        public static final int labelPaddingVertical = 0x7f0402af;
        public static final int labelStrokeColor = 0x7f0402b0;
        public static final int labelStrokeRadius = 0x7f0402b1;
        public static final int labelStrokeWidth = 0x7f0402b2;
        public static final int labelText = 0x7f0402b4;
        public static final int labelTextColor = 0x7f0402b5;
        public static final int labelTextSize = 0x7f0402b6;
        public static final int moreHintColor = 0x7f040381;
        public static final int originalText = 0x7f0403c1;

        private attr() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f130033;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] ExpandableTextView = {
            0x7f040041, 0x7f040191, 0x7f040192, 0x7f040284, 0x7f040381
        };
        public static final int ExpandableTextView_animation_duration = 0x00000000;
        public static final int ExpandableTextView_defaultLineCount = 0x00000001;
        public static final int ExpandableTextView_defaultMoreHint = 0x00000002;
        public static final int ExpandableTextView_isExpand = 0x00000003;
        public static final int ExpandableTextView_moreHintColor = 0x00000004;
        public static final int[] LabelTextView = {
            0x7f0402aa, 0x7f0402ab, 0x7f0402ac, 0x7f0402ad,
            0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1,
            0x7f0402b2, 0x7f0402b4, 0x7f0402b5, 0x7f0402b6, 0x7f0403c1
        };
        public static final int LabelTextView_labelDrawable = 0x00000000;
        public static final int LabelTextView_labelFillColor = 0x00000001;
        public static final int LabelTextView_labelMargin = 0x00000002;
        public static final int LabelTextView_labelPadding = 0x00000003;
        public static final int LabelTextView_labelPaddingHorizontal = 0x00000004;
        public static final int LabelTextView_labelPaddingVertical = 0x00000005;
        public static final int LabelTextView_labelStrokeColor = 0x00000006;
        public static final int LabelTextView_labelStrokeRadius = 0x00000007;
        public static final int LabelTextView_labelStrokeWidth = 0x00000008;
        public static final int LabelTextView_labelText = 0x00000009;
        public static final int LabelTextView_labelTextColor = 0x0000000a;
        public static final int LabelTextView_labelTextSize = 0x0000000b;
        public static final int LabelTextView_originalText = 0x0000000c;

        private styleable() {
        }
    }
}
