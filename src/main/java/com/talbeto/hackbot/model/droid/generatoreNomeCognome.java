/*
 * Picks uniformly from fixed arrays through Utility.getNumero; the Boolean argument chooses which
 * of the two first-name arrays is used.
 */
package com.talbeto.hackbot.model.droid;

/**
 * Random first names and surnames for Anagrafica, drawn from short built-in lists of plain-letter
 * names, so a name is never empty.
 */
public class generatoreNomeCognome {
    private static final String[] NOMI_MASCHILI = {"John", "Marco", "Paul", "Luca", "David", "Peter",
            "Mark", "Adam", "Ivan", "Leo", "Oscar", "Hugo", "Carlos", "Kenji", "Omar", "Igor"};
    private static final String[] NOMI_FEMMINILI = {"Anna", "Maria", "Laura", "Sara", "Emma", "Julia",
            "Alice", "Nina", "Elena", "Sofia", "Lucy", "Rosa", "Yuki", "Clara", "Irene", "Eva"};
    private static final String[] COGNOMI = {"Smith", "Rossi", "Brown", "Bianchi", "Miller", "Ferrari",
            "Garcia", "Wilson", "Muller", "Martin", "Costa", "Silva", "Tanaka", "Novak", "Moreau",
            "Kowalski", "Jensen", "Russo", "Weber", "Lopez"};

    public static String generaNome(Boolean maschile) {
        // maschile must not be null, because the ternary unboxes it.
        String[] elenco = maschile ? NOMI_MASCHILI : NOMI_FEMMINILI;
        // getNumero(0, length) gives an index from 0 to length - 1; with 16 names that is any
        // index from 0 to 15.
        return elenco[Utility.getNumero(0, elenco.length)];
    }

    public static String generaCognome() {
        return COGNOMI[Utility.getNumero(0, COGNOMI.length)];
    }
}
