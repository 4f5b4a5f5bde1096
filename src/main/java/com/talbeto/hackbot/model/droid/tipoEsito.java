/*
 * Three outcome constants; their declaration order fixes the ordinals.
 */
package com.talbeto.hackbot.model.droid;

public enum tipoEsito {
    tentativo, fallito, risolto
}
