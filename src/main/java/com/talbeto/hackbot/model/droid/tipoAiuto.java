/*
 * Help kinds; "aiuto_" plus the constant name forms each title key.
 */
package com.talbeto.hackbot.model.droid;

public enum tipoAiuto {
    nascondiIndiziInutili, nascondiLettereSbagliate, scopriCasellaIniziale, scopriCasellaCentrale,
    scopriCasellaFinale, videoXP
}
