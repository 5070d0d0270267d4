package app.mitavio.ayomudik;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * Generated name string of the app's custom MAPS_RECEIVE permission.
         */
        public static final String MAPS_RECEIVE="app.mitavio.ayomudik.permission.MAPS_RECEIVE";
    }
}
