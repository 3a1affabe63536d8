package cn.callerio.news.config;

/**
 * The article text size the user chose (sp).
 */
public class FontSizeConfig {

    private static final FontSizeConfig instance = new FontSizeConfig();

    private int fontSize = 17;

    public static FontSizeConfig getInstance() {
        return instance;
    }

    public int getFontSize() {
        return fontSize;
    }
}
