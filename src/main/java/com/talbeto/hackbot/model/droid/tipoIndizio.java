/*
 * Clue kinds; each Indizio subclass reports its own through getTipoIndizio.
 */
package com.talbeto.hackbot.model.droid;

public enum tipoIndizio {
    anagrafica, strumentoMusicale, supereroe
}
