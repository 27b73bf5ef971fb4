/*
 * Gives view ids plain Java names, so the screens can look up the named views and the sixty
 * numbered buttons through one class. Each field is copied from the id of the same view when the
 * class loads, so the values always match the layouts of the same build.
 */
package ids;

import com.talvitec.offline.R;

/**
 * Other names of view ids that the screens look up.
 */
public final class ThemeButtonIds {
    public static final int iklan = R.id.iklan;
    public static final int bannerText = R.id.banner_text;
    public static final int contentLayout = R.id.content_layout;
    /**
     * titleId and textIndex refer to the views tv_pilih and text_index.
     */
    public static final int titleId = R.id.tv_pilih;
    public static final int textIndex = R.id.text_index;
    /**
     * Each BUTTON_n holds the id bt followed by the same two-digit number, from 01 up to 60
     * without gaps, so BUTTON_07 is bt07.
     */
    public static final int BUTTON_01 = R.id.bt01;
    public static final int BUTTON_02 = R.id.bt02;
    public static final int BUTTON_03 = R.id.bt03;
    public static final int BUTTON_04 = R.id.bt04;
    public static final int BUTTON_05 = R.id.bt05;
    public static final int BUTTON_06 = R.id.bt06;
    public static final int BUTTON_07 = R.id.bt07;
    public static final int BUTTON_08 = R.id.bt08;
    public static final int BUTTON_09 = R.id.bt09;
    public static final int BUTTON_10 = R.id.bt10;
    public static final int BUTTON_11 = R.id.bt11;
    public static final int BUTTON_12 = R.id.bt12;
    public static final int BUTTON_13 = R.id.bt13;
    public static final int BUTTON_14 = R.id.bt14;
    public static final int BUTTON_15 = R.id.bt15;
    public static final int BUTTON_16 = R.id.bt16;
    public static final int BUTTON_17 = R.id.bt17;
    public static final int BUTTON_18 = R.id.bt18;
    public static final int BUTTON_19 = R.id.bt19;
    public static final int BUTTON_20 = R.id.bt20;
    public static final int BUTTON_21 = R.id.bt21;
    public static final int BUTTON_22 = R.id.bt22;
    public static final int BUTTON_23 = R.id.bt23;
    public static final int BUTTON_24 = R.id.bt24;
    public static final int BUTTON_25 = R.id.bt25;
    public static final int BUTTON_26 = R.id.bt26;
    public static final int BUTTON_27 = R.id.bt27;
    public static final int BUTTON_28 = R.id.bt28;
    public static final int BUTTON_29 = R.id.bt29;
    public static final int BUTTON_30 = R.id.bt30;
    public static final int BUTTON_31 = R.id.bt31;
    public static final int BUTTON_32 = R.id.bt32;
    public static final int BUTTON_33 = R.id.bt33;
    public static final int BUTTON_34 = R.id.bt34;
    public static final int BUTTON_35 = R.id.bt35;
    public static final int BUTTON_36 = R.id.bt36;
    public static final int BUTTON_37 = R.id.bt37;
    public static final int BUTTON_38 = R.id.bt38;
    public static final int BUTTON_39 = R.id.bt39;
    public static final int BUTTON_40 = R.id.bt40;
    public static final int BUTTON_41 = R.id.bt41;
    public static final int BUTTON_42 = R.id.bt42;
    public static final int BUTTON_43 = R.id.bt43;
    public static final int BUTTON_44 = R.id.bt44;
    public static final int BUTTON_45 = R.id.bt45;
    public static final int BUTTON_46 = R.id.bt46;
    public static final int BUTTON_47 = R.id.bt47;
    public static final int BUTTON_48 = R.id.bt48;
    public static final int BUTTON_49 = R.id.bt49;
    public static final int BUTTON_50 = R.id.bt50;
    public static final int BUTTON_51 = R.id.bt51;
    public static final int BUTTON_52 = R.id.bt52;
    public static final int BUTTON_53 = R.id.bt53;
    public static final int BUTTON_54 = R.id.bt54;
    public static final int BUTTON_55 = R.id.bt55;
    public static final int BUTTON_56 = R.id.bt56;
    public static final int BUTTON_57 = R.id.bt57;
    public static final int BUTTON_58 = R.id.bt58;
    public static final int BUTTON_59 = R.id.bt59;
    /**
     * BUTTON_60 is the last one; a sixty-first button would need a field of its own.
     */
    public static final int BUTTON_60 = R.id.bt60;

    /**
     * The constructor is private, so the class only holds constants and is never instantiated.
     */
    private ThemeButtonIds() {
    }
}
