/*
 * Gives each of 43 string keys a distinct int id as a public static final constant, and holds no
 * state or logic beyond these values. Because the values are compile-time constants, javac copies
 * them into any class that reads them, so a changed value takes effect there only after that class
 * is recompiled too.
 */
package com.talvatia.pay.bank.lib;

/**
 * The class is final and every field is a static final int, so it serves only as a namespace for
 * these ids; no code here ever needs an instance.
 */
public final class R$string {
    /**
     * The values rise strictly down the file, so no two fields share an id; the abc_ group runs
     * without gaps from 2131886083 to 2131886109, which gives 27 ids for these 27 fields.
     */
    public static final int abc_action_bar_home_description = 2131886083;
    public static final int abc_action_bar_up_description = 2131886084;
    public static final int abc_action_menu_overflow_description = 2131886085;
    public static final int abc_action_mode_done = 2131886086;
    public static final int abc_activity_chooser_view_see_all = 2131886087;
    public static final int abc_activitychooserview_choose_application = 2131886088;
    public static final int abc_capital_off = 2131886089;
    public static final int abc_capital_on = 2131886090;
    public static final int abc_menu_alt_shortcut_label = 2131886091;
    public static final int abc_menu_ctrl_shortcut_label = 2131886092;
    public static final int abc_menu_delete_shortcut_label = 2131886093;
    public static final int abc_menu_enter_shortcut_label = 2131886094;
    public static final int abc_menu_function_shortcut_label = 2131886095;
    public static final int abc_menu_meta_shortcut_label = 2131886096;
    public static final int abc_menu_shift_shortcut_label = 2131886097;
    public static final int abc_menu_space_shortcut_label = 2131886098;
    public static final int abc_menu_sym_shortcut_label = 2131886099;
    public static final int abc_prepend_shortcut_label = 2131886100;
    public static final int abc_search_hint = 2131886101;
    public static final int abc_searchview_description_clear = 2131886102;
    public static final int abc_searchview_description_query = 2131886103;
    public static final int abc_searchview_description_search = 2131886104;
    public static final int abc_searchview_description_submit = 2131886105;
    public static final int abc_searchview_description_voice = 2131886106;
    public static final int abc_shareactionprovider_share_with = 2131886107;
    public static final int abc_shareactionprovider_share_with_application = 2131886108;
    public static final int abc_toolbar_collapse_description = 2131886109;
    /**
     * The sequence skips here, from 2131886109 to 2131886226, so ids are not simply declaration
     * positions.
     */
    public static final int app_name = 2131886226;
    /**
     * The talvatia_ group is contiguous again, 2131886317 through 2131886329, giving 13 ids for
     * these 13 fields.
     */
    public static final int talvatia_dialog_text_cancel = 2131886317;
    public static final int talvatia_dialog_text_confirm = 2131886318;
    public static final int talvatia_dialog_text_tips = 2131886319;
    public static final int talvatia_errcode_cancel = 2131886320;
    public static final int talvatia_errcode_deny = 2131886321;
    public static final int talvatia_errcode_success = 2131886322;
    public static final int talvatia_errcode_unknown = 2131886323;
    public static final int talvatia_errcode_unsupported = 2131886324;
    public static final int talvatia_install_tips = 2131886325;
    public static final int talvatia_quickpay_can_not_use_credit = 2131886326;
    public static final int talvatia_quickpay_can_not_use_debit = 2131886327;
    public static final int talvatia_quickpay_first_tips = 2131886328;
    public static final int talvatia_quickpay_unknow_error = 2131886329;
    /**
     * The last two ids, 2131886857 and 2131886858, follow another jump.
     */
    public static final int search_menu_title = 2131886857;
    public static final int status_bar_notification_info_overflow = 2131886858;
}
