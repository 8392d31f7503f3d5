/*
 * Declares the same names with the same numbers as the storage BR. Six of them (_all, attachment,
 * comment, progress, state, supportTickets) are blank finals that the static block at the end
 * assigns. Because those six have no constant initializer, Java does not treat them as
 * compile-time constants. Code compiled against this class reads them at run time, and they cannot
 * serve as switch case labels, while every other field here can. The support mapper's name table
 * covers _all, 15 to 17 and 44 to 70, and its names match these fields.
 */
package com.dratelin.support;

public class BR {
    /**
     * This is a blank final: it gets no value here and receives 0 in the static block. The
     * compiler rejects the class if that block leaves it unassigned or assigns it twice.
     */
    public static final int _all;

    public static final int activeSection = 33;

    public static final int addVcrFragment = 80;

    public static final int alertDialogFragmentArgs = 40;

    public static final int alertDialogHandler = 41;

    public static final int announcemetItem = 43;

    public static final int args = 93;

    public static final int assessmentDetails = 126;

    public static final int assessments = 125;

    public static final int assignment = 85;

    public static final int assignmentDetails = 83;

    public static final int assignmentsItem = 86;

    /**
     * This field is set to 68 in the static block. The support mapper maps 68 back to
     * "attachment", while the storage mapper has no entry for it.
     */
    public static final int attachment;

    public static final int attachmentCommentsHandler = 128;

    public static final int attachmentDetailsHandler = 129;

    public static final int attendanceItem = 102;

    public static final int badge = 109;

    public static final int behaviour = 99;

    public static final int behavioursItem = 100;

    public static final int callStudentBottomSheetFragmentArgs = 74;

    public static final int callStudentBottomSheetHandler = 73;

    public static final int card = 71;

    public static final int child = 22;

    public static final int choice = 88;

    public static final int classVisitItem = 14;

    /**
     * Its value 70, assigned below, is the highest id the support mapper can name;
     * convertBrIdToString(71), the number of card, already returns null.
     */
    public static final int comment;

    public static final int course = 132;

    public static final int courseName = 103;

    public static final int currentPosition = 16;

    public static final int currentRole = 76;

    public static final int currentTime = 55;

    public static final int dateBottomSheetFragment = 36;

    public static final int dateText = 45;

    public static final int deleting = 57;

    public static final int details = 115;

    public static final int discussionPost = 106;

    public static final int discussionRoom = 105;

    public static final int draft = 97;

    public static final int durationText = 46;

    public static final int ePortfolio = 130;

    public static final int education = 110;

    public static final int enabled = 54;

    public static final int eport = 112;

    public static final int error = 53;

    public static final int errorMessage = 51;

    public static final int event = 10;

    public static final int experiences = 118;

    public static final int filterable = 119;

    public static final int group = 67;

    public static final int hasAttachment = 94;

    public static final int icon = 52;

    public static final int inbox = 98;

    public static final int interests = 117;

    public static final int isGlobalSchool = 31;

    public static final int language = 116;

    public static final int lecture = 81;

    public static final int lectureHandlers = 78;

    public static final int lecturesText = 60;

    public static final int library = 101;

    public static final int mailboxattachment = 95;

    public static final int maxProgress = 48;

    public static final int message = 122;

    public static final int messageBottomSheetFragmentArgs = 38;

    public static final int messageBottomSheetHandler = 37;

    public static final int notification = 11;

    public static final int outbox = 91;

    public static final int plan = 18;

    public static final int playingProgress = 47;

    public static final int position = 87;

    public static final int pref = 20;

    public static final int prefs = 131;

    public static final int preparation = 19;

    /**
     * It is assigned 62 below, inside the 44 to 67 run that both mappers name.
     */
    public static final int progress;

    public static final int publicProfile = 114;

    public static final int question = 84;

    public static final int recipient = 3;

    public static final int recipientErrorText = 65;

    public static final int recipientSmsHandlers = 2;

    public static final int recipients = 96;

    public static final int repeatUntilText = 56;

    public static final int repeatUntilVisible = 50;

    public static final int report = 13;

    public static final int reportCardItem = 12;

    public static final int role = 1;

    public static final int room = 107;

    public static final int schedule = 25;

    public static final int school = 58;

    public static final int schoolAmbassador = 28;

    public static final int searchSearchSmsReportFragmentArgs = 9;

    public static final int searchSmsReportHandlers = 5;

    public static final int selectable = 35;

    public static final int selected = 66;

    public static final int selectedPosition = 15;

    public static final int selectedSchoolId = 90;

    public static final int selectedSemesterId = 23;

    public static final int sendSmsViewModel = 6;

    public static final int settings = 82;

    public static final int shareWithText = 61;

    public static final int shortcut = 29;

    public static final int showProgress = 49;

    public static final int skill = 113;

    public static final int skills = 108;

    public static final int slot = 26;

    public static final int sms = 4;

    public static final int smsHandlers = 7;

    public static final int smsReportHandlers = 8;

    /**
     * It is assigned 64 below, so unlike the storage BR's state, it cannot appear as a switch case
     * label.
     */
    public static final int state;

    public static final int statistics = 34;

    public static final int student = 72;

    public static final int subAttachment = 127;

    /**
     * It gets 69 in the static block. The support mapper's table carries 69, the storage one does
     * not.
     */
    public static final int supportTickets;

    public static final int surveyItem = 124;

    public static final int switchRolesItem = 75;

    public static final int switchSchoolsItem = 89;

    public static final int switchSemesterItem = 24;

    /**
     * template (44) through group (67) form the run both mappers name, here as in the storage BR.
     */
    public static final int template = 44;

    public static final int text = 17;

    public static final int thread = 121;

    public static final int threadGroupInfoUser = 123;

    public static final int threadGroupUser = 120;

    public static final int timeBottomSheetFragment = 42;

    public static final int timeText = 59;

    public static final int title = 39;

    public static final int topScoresSchool = 30;

    public static final int topScoresSchoolGroup = 32;

    public static final int trash = 92;

    public static final int uploading = 63;

    public static final int user = 21;

    public static final int userImageUrl = 104;

    public static final int vcrItem = 27;

    public static final int vendor = 77;

    public static final int viewModel = 79;

    public static final int workexp = 111;

    static {
        // Runs once, after the field initializers above, when the class is initialized. Each of
        // the six blank finals gets exactly one assignment here. The values equal those in the
        // storage BR, so both classes give the same number for each of these names.
        _all = 0;
        attachment = 68;
        comment = 70;
        progress = 62;
        state = 64;
        supportTickets = 69;
    }
}
