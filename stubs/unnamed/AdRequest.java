/*
 * Stand-in for the second ad network's ad request (the ad service is not rebuilt here).
 */
package unnamed;

public class AdRequest {

    public static class AdRequestBuilder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
