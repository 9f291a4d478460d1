/*
 * Holds one int identifier for each named view, tag or layout option, as public static final
 * fields that other code reads by name. The values form one unbroken run from 2131165184 to
 * 2131165450, one apart in declaration order. That order follows the names sorted by character
 * code. Most fields get their value in the declaration and are compile-time constants; the rest
 * are blank finals filled in by the static block when the class is first initialized. There are no
 * methods and no mutable state, and reading any blank final from another class runs that
 * initialization first.
 */
package app.ui.ids;

/**
 * The class has no instance members and declares no constructor, so all use is static. Every value
 * is distinct, so an id met at runtime maps back to exactly one name, and a new entry has to take
 * a value not already in the run.
 */
public final class ViewIds {
    /**
     * ALT holds the lowest value. The six uppercase names come before every lowercase one because
     * the sort compares character codes, where capitals come first. Worked check: SYM is the sixth
     * field and holds 2131165184 + 5 = 2131165189.
     */
    public static final int ALT = 2131165184;
    public static final int CTRL = 2131165185;
    public static final int FUNCTION = 2131165186;
    public static final int META = 2131165187;
    public static final int SHIFT = 2131165188;
    public static final int SYM = 2131165189;
    /**
     * This field is declared without a value, so it is a blank final set to 2131165190 in the
     * static block. It still fills the slot between SYM (2131165189) and action0 (2131165191),
     * which keeps the run free of gaps.
     */
    public static final int acknowledgmentsGroup;
    public static final int action0 = 2131165191;
    public static final int action_bar = 2131165192;
    public static final int action_bar_activity_content = 2131165193;
    public static final int action_bar_container = 2131165194;
    public static final int action_bar_root = 2131165195;
    public static final int action_bar_spinner = 2131165196;
    public static final int action_bar_subtitle = 2131165197;
    public static final int action_bar_title = 2131165198;
    public static final int action_container = 2131165199;
    public static final int action_context_bar = 2131165200;
    public static final int action_divider = 2131165201;
    public static final int action_image = 2131165202;
    public static final int action_menu_divider = 2131165203;
    public static final int action_menu_presenter = 2131165204;
    public static final int action_mode_bar = 2131165205;
    public static final int action_mode_bar_stub = 2131165206;
    public static final int action_mode_close_button = 2131165207;
    public static final int action_text = 2131165208;
    public static final int actions = 2131165209;
    public static final int activity_chooser_view_content = 2131165210;
    public static final int add = 2131165211;
    public static final int addAlarm = 2131165212;
    public static final int adjust_height = 2131165213;
    public static final int adjust_width = 2131165214;
    public static final int alertTitle = 2131165215;
    public static final int all = 2131165216;
    public static final int always = 2131165217;
    public static final int animation_view = 2131165218;
    public static final int async = 2131165219;
    public static final int auto = 2131165220;
    public static final int automatic = 2131165221;
    public static final int barrier = 2131165222;
    /**
     * Like every other blank final here, bedtimeContainer keeps its place in the sorted order. Its
     * static-block value, 2131165223, sits between barrier at 2131165222 and beginning at
     * 2131165224.
     */
    public static final int bedtimeContainer;
    public static final int beginning = 2131165224;
    public static final int blocking = 2131165225;
    public static final int bottom = 2131165226;
    public static final int btnDefaultAndClear;
    public static final int btnDelete;
    public static final int buttonPanel = 2131165229;
    public static final int calligraphy_tag_id = 2131165230;
    public static final int cancel_action = 2131165231;
    public static final int cbPreferenceResumePlaying;
    public static final int cbPreferenceVibrate;
    public static final int center = 2131165234;
    public static final int center_horizontal = 2131165235;
    public static final int center_vertical = 2131165236;
    public static final int chains = 2131165237;
    /**
     * checkBox and checkbox differ only in letter case and are separate ids: checkBox gets
     * 2131165238 in the static block, while checkbox holds 2131165239. A lookup by one of them
     * does not match the other.
     */
    public static final int checkBox;
    public static final int checkbox = 2131165239;
    public static final int chronometer = 2131165240;
    public static final int clip_horizontal = 2131165241;
    public static final int clip_vertical = 2131165242;
    public static final int collapseActionView = 2131165243;
    public static final int container;
    public static final int containerPreferenceNotifyMeBeforeBed;
    public static final int containerSelectDays = 2131165246;
    public static final int containerSettings = 2131165247;
    public static final int containerText;
    public static final int content = 2131165249;
    public static final int contentPanel = 2131165250;
    public static final int custom = 2131165251;
    public static final int customPanel = 2131165252;
    public static final int dark = 2131165253;
    /**
     * day1 through day7 take the consecutive values 2131165254 to 2131165260 in the static block,
     * so day n equals 2131165253 + n; for day4 that is 2131165257.
     */
    public static final int day1;
    public static final int day2;
    public static final int day3;
    public static final int day4;
    public static final int day5;
    public static final int day6;
    public static final int day7;
    public static final int daySelectorView;
    public static final int decor_content_parent = 2131165262;
    public static final int default_activity_button = 2131165263;
    public static final int descriptionTextSettings;
    public static final int dimensions = 2131165265;
    public static final int direct = 2131165266;
    public static final int disableHome = 2131165267;
    public static final int dummyClickableContainer;
    public static final int dummyClickableContainerRingtones;
    public static final int edit_query = 2131165270;
    public static final int end = 2131165271;
    public static final int end_padder = 2131165272;
    public static final int errorEmptyState;
    public static final int everyDayText = 2131165274;
    public static final int expand_activities_button = 2131165275;
    public static final int expanded_menu = 2131165276;
    public static final int fill = 2131165277;
    public static final int fill_horizontal = 2131165278;
    public static final int fill_vertical = 2131165279;
    public static final int forever = 2131165280;
    public static final int gone = 2131165281;
    public static final int group_divider = 2131165282;
    public static final int groups = 2131165283;
    /**
     * guideline has no number suffix, so it sorts before guideline2 through guideline7. The values
     * run from 2131165284 for guideline to 2131165290 for guideline7.
     */
    public static final int guideline = 2131165284;
    public static final int guideline2 = 2131165285;
    public static final int guideline3 = 2131165286;
    public static final int guideline4 = 2131165287;
    public static final int guideline5 = 2131165288;
    public static final int guideline6 = 2131165289;
    public static final int guideline7 = 2131165290;
    public static final int hardware = 2131165291;
    public static final int haulerView;
    public static final int home = 2131165293;
    public static final int homeAsUp = 2131165294;
    public static final int icon = 2131165295;
    public static final int icon_group = 2131165296;
    public static final int icon_only = 2131165297;
    public static final int ifRoom = 2131165298;
    public static final int image = 2131165299;
    public static final int imageViewSettings;
    public static final int info = 2131165301;
    public static final int invisible = 2131165302;
    public static final int italic = 2131165303;
    public static final int item_touch_helper_previous_elevation = 2131165304;
    public static final int ivAddAlarm;
    public static final int ivAudio;
    public static final int ivBack;
    public static final int ivClose;
    public static final int ivFolder = 2131165309;
    public static final int ivLogo = 2131165310;
    public static final int ivSave;
    public static final int ivSettings;
    public static final int layoutList;
    public static final int left = 2131165314;
    public static final int light = 2131165315;
    /**
     * line and line0 are blank finals (2131165316 and 2131165317), while line1 onward are
     * constants. line8 follows line5 directly in the run at 2131165323, so a name's suffix is not
     * its offset from line0.
     */
    public static final int line;
    public static final int line0;
    public static final int line1 = 2131165318;
    public static final int line2 = 2131165319;
    public static final int line3 = 2131165320;
    public static final int line4 = 2131165321;
    public static final int line5 = 2131165322;
    public static final int line8 = 2131165323;
    public static final int listMode = 2131165324;
    public static final int list_item = 2131165325;
    public static final int llBedTime = 2131165326;
    public static final int llDuration = 2131165327;
    public static final int llFolder;
    public static final int llMins;
    public static final int llWakeUp = 2131165330;
    public static final int lottie_layer_name = 2131165331;
    public static final int media_actions = 2131165332;
    public static final int message = 2131165333;
    public static final int messageLottie;
    public static final int middle = 2131165335;
    public static final int multiply = 2131165336;
    /**
     * nestedScrollView is a blank final set to 2131165337 in the static block, while
     * nestedScrollView2 is a constant holding the next value, 2131165338.
     */
    public static final int nestedScrollView;
    public static final int nestedScrollView2 = 2131165338;
    public static final int never = 2131165339;
    public static final int none = 2131165340;
    public static final int normal = 2131165341;
    public static final int notification_background = 2131165342;
    public static final int notification_main_column = 2131165343;
    public static final int notification_main_column_container = 2131165344;
    public static final int packed = 2131165345;
    public static final int parent = 2131165346;
    public static final int parentPanel = 2131165347;
    public static final int percent = 2131165348;
    public static final int progress_circular = 2131165349;
    public static final int progress_horizontal = 2131165350;
    public static final int radio = 2131165351;
    public static final int relativeLayout = 2131165352;
    public static final int reminderBedtime;
    public static final int restart = 2131165354;
    public static final int reverse = 2131165355;
    public static final int right = 2131165356;
    public static final int right_icon = 2131165357;
    public static final int right_side = 2131165358;
    public static final int ringtoneContainer = 2131165359;
    /**
     * rvAlarms, rvAudioPick and rvRingtones are blank finals assigned 2131165360 to 2131165362.
     * Because they are not constant expressions, they cannot be used as case labels in a switch,
     * unlike neighbours such as right_side or screen.
     */
    public static final int rvAlarms;
    public static final int rvAudioPick;
    public static final int rvRingtones;
    public static final int screen = 2131165363;
    public static final int scrollIndicatorDown = 2131165364;
    public static final int scrollIndicatorUp = 2131165365;
    public static final int scrollView;
    public static final int search_badge = 2131165367;
    public static final int search_bar = 2131165368;
    public static final int search_button = 2131165369;
    public static final int search_close_btn = 2131165370;
    public static final int search_edit_frame = 2131165371;
    public static final int search_go_btn = 2131165372;
    public static final int search_mag_icon = 2131165373;
    public static final int search_plate = 2131165374;
    public static final int search_src_text = 2131165375;
    public static final int search_voice_btn = 2131165376;
    public static final int select_dialog_listview = 2131165377;
    /**
     * settings is a blank final at 2131165378 and is its own id, separate from containerSettings,
     * switchSettings, textSettings and imageViewSettings, each of which has its own value.
     */
    public static final int settings;
    public static final int shortcut = 2131165379;
    public static final int showCustom = 2131165380;
    public static final int showHome = 2131165381;
    public static final int showTitle = 2131165382;
    public static final int software = 2131165383;
    public static final int spacer = 2131165384;
    public static final int split_action_bar = 2131165385;
    public static final int spread = 2131165386;
    public static final int spread_inside = 2131165387;
    public static final int src_atop = 2131165388;
    public static final int src_in = 2131165389;
    public static final int src_over = 2131165390;
    public static final int standard = 2131165391;
    public static final int start = 2131165392;
    public static final int status_bar_latest_event_content = 2131165393;
    public static final int submenuarrow = 2131165394;
    public static final int submit_area = 2131165395;
    public static final int switchAlarm;
    public static final int switchBedtime;
    public static final int switchSettings;
    public static final int tabMode = 2131165399;
    public static final int tag_transition_group = 2131165400;
    public static final int tag_unhandled_key_event_manager = 2131165401;
    public static final int tag_unhandled_key_listeners = 2131165402;
    public static final int text = 2131165403;
    public static final int text2 = 2131165404;
    public static final int textAlarm;
    public static final int textBedtime;
    public static final int textNextDay;
    public static final int textSettings;
    public static final int textSpacerNoButtons = 2131165409;
    public static final int textSpacerNoTitle = 2131165410;
    public static final int textView = 2131165411;
    public static final int time = 2131165412;
    /**
     * timeClockViewGroup and timePicker are blank finals at 2131165413 and 2131165414, placed
     * between the constant time (2131165412) and the constant title (2131165415).
     */
    public static final int timeClockViewGroup;
    public static final int timePicker;
    public static final int title = 2131165415;
    public static final int titleDividerNoCustom = 2131165416;
    public static final int title_template = 2131165417;
    public static final int toolbar;
    public static final int top = 2131165419;
    public static final int topPanel = 2131165420;
    public static final int tvBedTime;
    public static final int tvBedTimeLabel = 2131165422;
    public static final int tvCount;
    public static final int tvCurrentDaysOverall;
    public static final int tvCurrentTimeActual;
    public static final int tvDayText;
    public static final int tvDescriptionText;
    public static final int tvDone;
    public static final int tvDuration;
    public static final int tvFolder;
    public static final int tvHint = 2131165431;
    public static final int tvHours;
    public static final int tvMins;
    public static final int tvNameText;
    public static final int tvRingtonesTitle = 2131165435;
    public static final int tvSongNone;
    public static final int tvSongTitle;
    public static final int tvSubText;
    public static final int tvTitle;
    public static final int tvTitleWake = 2131165440;
    public static final int tvWakeTime;
    public static final int uniform = 2131165442;
    public static final int up = 2131165443;
    public static final int useLogo = 2131165444;
    /**
     * viewpump_layout_res and viewpump_tag_id are constants at 2131165445 and 2131165446. A
     * constant like these is copied into the class files of the code that uses it, so changing its
     * value means recompiling those users. The blank finals, by contrast, are read from this class
     * at runtime.
     */
    public static final int viewpump_layout_res = 2131165445;
    public static final int viewpump_tag_id = 2131165446;
    public static final int wide = 2131165447;
    public static final int withText = 2131165448;
    public static final int wrap = 2131165449;
    /**
     * wrap_content holds the highest value, 2131165450. With ALT at 2131165184, the run holds
     * 2131165450 − 2131165184 + 1 = 267 ids, one for each field.
     */
    public static final int wrap_content = 2131165450;

    // These ids are assigned at class initialization rather than as compile-time constants.
    static {
        // Each assignment here runs once, when the class is initialized. Java requires every blank
        // final to be definitely assigned exactly once in this block, so leaving a name out or
        // assigning it twice fails to compile.
        acknowledgmentsGroup = 2131165190;
        bedtimeContainer = 2131165223;
        btnDefaultAndClear = 2131165227;
        btnDelete = 2131165228;
        cbPreferenceResumePlaying = 2131165232;
        cbPreferenceVibrate = 2131165233;
        checkBox = 2131165238;
        container = 2131165244;
        containerPreferenceNotifyMeBeforeBed = 2131165245;
        containerText = 2131165248;
        // The seven day assignments sit side by side in value order. Moving one of them to another
        // value would break the one-apart run that the neighbouring ids daySelectorView
        // (2131165261) and dark (2131165253) bound.
        day1 = 2131165254;
        day2 = 2131165255;
        day3 = 2131165256;
        day4 = 2131165257;
        day5 = 2131165258;
        day6 = 2131165259;
        day7 = 2131165260;
        daySelectorView = 2131165261;
        descriptionTextSettings = 2131165264;
        dummyClickableContainer = 2131165268;
        dummyClickableContainerRingtones = 2131165269;
        errorEmptyState = 2131165273;
        haulerView = 2131165292;
        imageViewSettings = 2131165300;
        ivAddAlarm = 2131165305;
        ivAudio = 2131165306;
        ivBack = 2131165307;
        ivClose = 2131165308;
        ivSave = 2131165311;
        ivSettings = 2131165312;
        layoutList = 2131165313;
        line = 2131165316;
        line0 = 2131165317;
        llFolder = 2131165328;
        llMins = 2131165329;
        messageLottie = 2131165334;
        nestedScrollView = 2131165337;
        reminderBedtime = 2131165353;
        // The assignments follow declaration order, but only the values matter, since none depends
        // on another. Reading any of these fields from another class causes this block to finish
        // first, so the reader sees the value set here.
        rvAlarms = 2131165360;
        rvAudioPick = 2131165361;
        rvRingtones = 2131165362;
        scrollView = 2131165366;
        settings = 2131165378;
        switchAlarm = 2131165396;
        switchBedtime = 2131165397;
        switchSettings = 2131165398;
        textAlarm = 2131165405;
        textBedtime = 2131165406;
        textNextDay = 2131165407;
        textSettings = 2131165408;
        timeClockViewGroup = 2131165413;
        timePicker = 2131165414;
        toolbar = 2131165418;
        tvBedTime = 2131165421;
        tvCount = 2131165423;
        tvCurrentDaysOverall = 2131165424;
        tvCurrentTimeActual = 2131165425;
        tvDayText = 2131165426;
        tvDescriptionText = 2131165427;
        tvDone = 2131165428;
        tvDuration = 2131165429;
        tvFolder = 2131165430;
        tvHours = 2131165432;
        tvMins = 2131165433;
        tvNameText = 2131165434;
        tvSongNone = 2131165436;
        tvSongTitle = 2131165437;
        tvSubText = 2131165438;
        tvTitle = 2131165439;
        // tvWakeTime is the last blank final, at 2131165441. Once this statement runs, every field
        // in the class holds its final value.
        tvWakeTime = 2131165441;
    }
}
