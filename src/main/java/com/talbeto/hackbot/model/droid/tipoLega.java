/*
 * League tiers: rank 3 or more is oro, 2 argento, anything else bronzo.
 */
package com.talbeto.hackbot.model.droid;

public enum tipoLega {
    bronzo, argento, oro
}
