/*
 * Stand-in for the second ad network's ad sizes.
 */
package unnamed;

public class AdSize {

    public static final AdSize BANNER_SIZE = new AdSize();
}
