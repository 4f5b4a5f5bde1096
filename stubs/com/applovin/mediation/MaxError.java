// Stand-in for AppLovin MAX: an ad error; the app only prints it.
package com.applovin.mediation;

public interface MaxError {
}
