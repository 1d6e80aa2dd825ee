package com.callevex.librefutbolts;

/**
 * Wrapper class for accessing Android resources. It allows to group resources of the same type to
 * improve readability.
 */
@SuppressWarnings({"UnnecessaryFinal"})
public final class R {
  private R() {}
  /** Wrapper class for {@code com.callevex.librefutbolts.R.color} */
  @SuppressWarnings("UnnecessaryFinal")
  public static final class color {
    private color() {}

    public static final int black = 2131034145;
    public static final int purple_200 = 2131034718;
    public static final int purple_500 = 2131034719;
    public static final int purple_700 = 2131034720;
    public static final int teal_200 = 2131034733;
    public static final int teal_700 = 2131034734;
    public static final int white = 2131034737;
  }
  /** Wrapper class for {@code com.callevex.librefutbolts.R.drawable} */
  @SuppressWarnings("UnnecessaryFinal")
  public static final class drawable {
    private drawable() {}

    public static final int descarga = 2131165329;
    public static final int ic_baseline_circle_notifications_24 = 2131165337;
    public static final int ic_launcher_background = 2131165340;
    public static final int ic_launcher_foreground = 2131165341;
    public static final int icono = 2131165350;
    public static final int splach = 2131165419;
  }
  /** Wrapper class for {@code com.callevex.librefutbolts.R.id} */
  @SuppressWarnings("UnnecessaryFinal")
  public static final class id {
    private id() {}

    public static final int adView = 2131230791;
    public static final int boton = 2131230817;
    public static final int btn_1 = 2131230828;
    public static final int btn_10 = 2131230829;
    public static final int btn_11 = 2131230830;
    public static final int btn_12 = 2131230831;
    public static final int btn_13 = 2131230832;
    public static final int btn_14 = 2131230833;
    public static final int btn_15 = 2131230834;
    public static final int btn_16 = 2131230835;
    public static final int btn_17 = 2131230836;
    public static final int btn_18 = 2131230837;
    public static final int btn_2 = 2131230838;
    public static final int btn_3 = 2131230839;
    public static final int btn_4 = 2131230840;
    public static final int btn_5 = 2131230841;
    public static final int btn_6 = 2131230842;
    public static final int btn_7 = 2131230843;
    public static final int btn_8 = 2131230844;
    public static final int btn_9 = 2131230845;
    public static final int fecha = 2131230932;
    public static final int image = 2131230970;
    public static final int pd = 2131231088;
    public static final int text = 2131231183;
    public static final int textView1 = 2131231190;
    public static final int texto1 = 2131231200;
    public static final int texto10 = 2131231201;
    public static final int texto11 = 2131231202;
    public static final int texto12 = 2131231203;
    public static final int texto2 = 2131231204;
    public static final int texto3 = 2131231205;
    public static final int texto4 = 2131231206;
    public static final int texto5 = 2131231207;
    public static final int texto6 = 2131231208;
    public static final int texto7 = 2131231209;
    public static final int texto8 = 2131231210;
    public static final int texto9 = 2131231211;
    public static final int url = 2131231232;
    public static final int video = 2131231235;
    public static final int webviw1 = 2131231244;
  }
  /** Wrapper class for {@code com.callevex.librefutbolts.R.layout} */
  @SuppressWarnings("UnnecessaryFinal")
  public static final class layout {
    private layout() {}

    public static final int activity_inicio = 2131427356;
    public static final int activity_main = 2131427357;
    public static final int activity_main1 = 2131427358;
    public static final int activity_main10 = 2131427359;
    public static final int activity_main11 = 2131427360;
    public static final int activity_main12 = 2131427361;
    public static final int activity_main13 = 2131427362;
    public static final int activity_main14 = 2131427363;
    public static final int activity_main15 = 2131427364;
    public static final int activity_main16 = 2131427365;
    public static final int activity_main17 = 2131427366;
    public static final int activity_main18 = 2131427367;
    public static final int activity_main2 = 2131427368;
    public static final int activity_main3 = 2131427369;
    public static final int activity_main4 = 2131427370;
    public static final int activity_main5 = 2131427371;
    public static final int activity_main6 = 2131427372;
    public static final int activity_main7 = 2131427373;
    public static final int activity_main8 = 2131427374;
    public static final int activity_main9 = 2131427375;
    public static final int activity_splashscreen = 2131427376;
  }
  /** Wrapper class for {@code com.callevex.librefutbolts.R.mipmap} */
  @SuppressWarnings("UnnecessaryFinal")
  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131558400;
    public static final int ic_launcher_round = 2131558401;
  }
  /** Wrapper class for {@code com.callevex.librefutbolts.R.string} */
  @SuppressWarnings("UnnecessaryFinal")
  public static final class string {
    private string() {}

    public static final int app_name = 2131755036;
    public static final int default_web_client_id = 2131755067;
    public static final int firebase_database_url = 2131755077;
    public static final int gcm_defaultSenderId = 2131755078;
    public static final int google_api_key = 2131755079;
    public static final int google_app_id = 2131755080;
    public static final int google_crash_reporting_api_key = 2131755081;
    public static final int google_storage_bucket = 2131755082;
    public static final int project_id = 2131755194;
  }
  /** Wrapper class for {@code com.callevex.librefutbolts.R.style} */
  @SuppressWarnings("UnnecessaryFinal")
  public static final class style {
    private style() {}

    public static final int Theme_Librefutbolts = 2131821063;
  }
  /** Wrapper class for {@code com.callevex.librefutbolts.R.xml} */
  @SuppressWarnings("UnnecessaryFinal")
  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2131951616;
    public static final int data_extraction_rules = 2131951617;
  }
}
