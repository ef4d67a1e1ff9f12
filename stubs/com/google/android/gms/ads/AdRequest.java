// Stand-in for the ads SDK's AdRequest (com.google.android.gms.ads is not served): a request that asks for nothing.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Only build(); the SDK builder also has setters.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
