package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * The enum Gender contains gender types.
 */
public enum Gender {
    /** - indicates male gender. To be used for targeting male audience. */
    MALE,

    /** - indicates female gender. To be used for targeting female audience. */
    FEMALE
}
