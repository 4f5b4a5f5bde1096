// Stand-in for AppLovin MAX: a loaded ad; the app reads nothing from it.
package com.applovin.mediation;

public interface MaxAd {
}
