/*
 * A bottom sheet showing an image, a title, a message and one button. It is opened through the
 * companion's show, which packs the texts and image id into arguments and keeps the callback in a
 * plain field. onViewCreated reads the arguments back and wires the button to dismiss the sheet
 * and then run the callback.
 */
package com.dratelin.utils.views.dialogs.messagebottomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dratelin.utils.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet with an image, a title, a message and one button; the button closes it and runs [listener].
 */
class MessageBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The callback is held only in memory, not in the arguments. A sheet recreated by the fragment
     * manager therefore has no callback, and its button only dismisses.
     */
    private var listener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<ViewDataBinding>(
        inflater, R.layout.fragment_message_bottom_sheet, container, false
    ).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.findViewById<ImageView>(R.id.fragment_message_bottom_sheet_image)
            .setImageResource(args.getInt(ANIMATION_ID))
        view.findViewById<TextView>(R.id.fragment_message_bottom_sheet_title).text = args.getString(TITLE)
        // A null message, which show accepts, leaves the message view with empty text.
        view.findViewById<TextView>(R.id.fragment_message_bottom_sheet_message).text = args.getString(MESSAGE)
        view.findViewById<TextView>(R.id.fragment_message_bottom_sheet_bttn).apply {
            text = args.getString(BUTTON_TEXT)
            setOnClickListener {
                // The sheet is dismissed first and then the callback runs. With no callback, the
                // click only closes the sheet.
                dismiss()
                listener?.invoke()
            }
        }
    }

    companion object {
        private const val ANIMATION_ID = "animationId"
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val BUTTON_TEXT = "buttonText"

        fun show(
            fragment: Fragment,
            @DrawableRes animationId: Int,
            title: String,
            message: String?,
            buttonText: String,
            listener: (() -> Unit)? = null
        ) {
            MessageBottomSheetFragment().apply {
                arguments = bundleOf(
                    ANIMATION_ID to animationId,
                    TITLE to title,
                    MESSAGE to message,
                    BUTTON_TEXT to buttonText
                )
                // Assigned before show and read only at click time. The sheet is added to the
                // caller's child fragment manager, tagged with the class's simple name.
                this.listener = listener
            }.show(fragment.childFragmentManager, MessageBottomSheetFragment::class.java.simpleName)
        }
    }
}
