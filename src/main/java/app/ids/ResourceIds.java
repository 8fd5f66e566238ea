/*
 * Holds three compile-time int constants, whose values Java inlines into the code that reads them.
 */
package app.ids;

// Android resource ids.
public final class ResourceIds {

  public final static int firstResourceId = 2131230936;

  public final static int secondResourceId = 2131231196;

  public final static int thirdResourceId = 2131231328;
}
