/*
 * Holds named int constants and nothing else: no methods and no state that changes after class
 * initialization. Most fields are compile-time constants with inline initializers, while five are
 * blank finals given their values in the static initializer at the end. Checked one by one, the
 * values rise strictly in declaration order, including the five set in the static block, so no two
 * fields share a value.
 */
package c.b.a;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance holds nothing because every member is static.
 */
public final class Ids {
    /**
     * A static final field with a constant initializer is a compile-time constant. The Java
     * compiler copies its value into each class that reads it, so a changed number here reaches
     * those classes only when they are rebuilt. The name can also serve as a case label in a
     * switch.
     */
    public static final int ALT = 2131296256;
    public static final int CTRL = 2131296259;
    public static final int FUNCTION = 2131296260;
    public static final int META = 2131296261;
    public static final int SHIFT = 2131296263;
    public static final int SYM = 2131296267;
    public static final int action0 = 2131296306;
    public static final int action_bar = 2131296307;
    public static final int action_bar_activity_content = 2131296308;
    public static final int action_bar_container = 2131296309;
    public static final int action_bar_root = 2131296310;
    public static final int action_bar_spinner = 2131296311;
    public static final int action_bar_subtitle = 2131296312;
    public static final int action_bar_title = 2131296313;
    public static final int action_container = 2131296314;
    public static final int action_context_bar = 2131296315;
    public static final int action_divider = 2131296316;
    public static final int action_image = 2131296317;
    public static final int action_menu_divider = 2131296318;
    public static final int action_menu_presenter = 2131296319;
    public static final int action_mode_bar = 2131296320;
    public static final int action_mode_bar_stub = 2131296321;
    public static final int action_mode_close_button = 2131296322;
    public static final int action_text = 2131296323;
    public static final int actions = 2131296324;
    public static final int activity_chooser_view_content = 2131296325;
    public static final int add = 2131296336;
    public static final int alertTitle = 2131296340;
    public static final int always = 2131296343;
    public static final int async = 2131296347;
    public static final int beginning = 2131296356;
    public static final int blocking = 2131296357;
    public static final int bottom = 2131296359;
    public static final int buttonPanel = 2131296382;
    public static final int cancel_action = 2131296385;
    public static final int checkbox = 2131296395;
    public static final int chronometer = 2131296402;
    public static final int collapseActionView = 2131296406;
    public static final int contentPanel = 2131296410;
    public static final int custom = 2131296414;
    public static final int customPanel = 2131296415;
    public static final int decor_content_parent = 2131296421;
    public static final int default_activity_button = 2131296422;
    public static final int disableHome = 2131296433;
    public static final int edit_query = 2131296449;
    public static final int end = 2131296450;
    public static final int end_padder = 2131296451;
    public static final int expand_activities_button = 2131296455;
    public static final int expanded_menu = 2131296456;
    public static final int forever = 2131296467;
    /**
     * A blank final with no initializer here. Java requires it to be assigned exactly once in the
     * static block. It is not a compile-time constant, so it cannot be a switch case label, and
     * reads from other classes go through this class's initialization instead of an inlined copy.
     */
    public static final int gifImageView;
    public static final int give_us_a_review_landmine_button = 2131296472;
    public static final int give_us_a_review_landmine_main_layout = 2131296473;
    public static final int give_us_a_review_landmine_text_1 = 2131296474;
    public static final int give_us_a_review_landmine_text_2 = 2131296475;
    public static final int home = 2131296483;
    public static final int homeAsUp = 2131296484;
    public static final int icon = 2131296487;
    public static final int icon_group = 2131296488;
    public static final int ifRoom = 2131296490;
    public static final int image = 2131296493;
    public static final int info = 2131296494;
    public static final int italic = 2131296496;
    public static final int line1 = 2131296518;
    public static final int line3 = 2131296519;
    public static final int listMode = 2131296522;
    public static final int list_item = 2131296523;
    public static final int media_actions = 2131296528;
    /**
     * Another blank final like gifImageView. Its value 2131296529, set in the static block, falls
     * between media_actions (2131296528) and middle (2131296530), which keeps the ascending order.
     */
    public static final int message;
    public static final int middle = 2131296530;
    public static final int multiply = 2131296560;
    /**
     * Set only in the static block. Removing that assignment would fail compilation, because a
     * static final field must be definitely assigned by the end of class initialization.
     */
    public static final int negativeBtn;
    public static final int never = 2131296563;
    public static final int none = 2131296566;
    public static final int normal = 2131296567;
    public static final int notification_background = 2131296568;
    public static final int notification_main_column = 2131296569;
    public static final int notification_main_column_container = 2131296570;
    public static final int parentPanel = 2131296579;
    public static final int positiveBtn;
    public static final int progress_circular = 2131296592;
    public static final int progress_horizontal = 2131296593;
    public static final int radio = 2131296594;
    public static final int relativelayout1 = 2131296597;
    public static final int right_icon = 2131296600;
    public static final int right_side = 2131296601;
    public static final int screen = 2131296608;
    public static final int scrollIndicatorDown = 2131296610;
    public static final int scrollIndicatorUp = 2131296611;
    public static final int scrollView = 2131296612;
    public static final int search_badge = 2131296614;
    public static final int search_bar = 2131296615;
    public static final int search_button = 2131296616;
    public static final int search_close_btn = 2131296617;
    public static final int search_edit_frame = 2131296618;
    public static final int search_go_btn = 2131296619;
    public static final int search_mag_icon = 2131296620;
    public static final int search_plate = 2131296621;
    public static final int search_src_text = 2131296622;
    public static final int search_voice_btn = 2131296623;
    public static final int select_dialog_listview = 2131296624;
    public static final int shortcut = 2131296627;
    public static final int showCustom = 2131296628;
    public static final int showHome = 2131296629;
    public static final int showTitle = 2131296630;
    public static final int spacer = 2131296639;
    public static final int split_action_bar = 2131296641;
    public static final int src_atop = 2131296646;
    public static final int src_in = 2131296647;
    public static final int src_over = 2131296648;
    public static final int status_bar_latest_event_content = 2131296655;
    public static final int submenuarrow = 2131296658;
    public static final int submit_area = 2131296659;
    public static final int tabMode = 2131296660;
    public static final int text = 2131296675;
    public static final int text2 = 2131296676;
    public static final int textSpacerNoButtons = 2131296678;
    public static final int textSpacerNoTitle = 2131296679;
    public static final int time = 2131296689;
    /**
     * The last of the five blank finals. Its static-block value 2131296690 sits one above time and
     * one below titleDividerNoCustom.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131296691;
    public static final int title_template = 2131296692;
    public static final int top = 2131296694;
    public static final int topPanel = 2131296695;
    public static final int uniform = 2131296707;
    public static final int up = 2131296709;
    public static final int useLogo = 2131296710;
    public static final int withText = 2131296715;
    public static final int wrap_content = 2131296719;

    static {
        // Runs once, when the class is first initialized, and assigns the five blank finals
        // declared above. Reading any of those five from another class first triggers this block
        // if it has not yet run.
        gifImageView = 2131296471;
        message = 2131296529;
        negativeBtn = 2131296562;
        positiveBtn = 2131296590;
        title = 2131296690;
    }
}
