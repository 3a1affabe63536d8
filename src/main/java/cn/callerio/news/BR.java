package cn.callerio.news;

/** As the data-binding compiler would generate it: the app's layouts bind no variables. */
public class BR {
    public static final int _all = 0;
}
