// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation;

/**
 * The public MaxError has getCode and getMessage; this stub has none.
 */
public interface MaxError {
}
