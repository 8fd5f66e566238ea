/*
 * Holds four compile-time int constants; readers inline the values, so changing one requires
 * recompiling those readers.
 */
package app.themeids;

// Android resource ids.
public final class ThemeResourceIds {

  public final static int firstResourceId = 2131231155;

  public final static int secondResourceId = 2131231156;

  public final static int thirdResourceId = 2131231270;

  public final static int fourthResourceId = 2131231271;
}
