// Stand-in for Trickster's mana types.
package dev.enjarai.trickster.spell.mana.type;

public enum Manae {
    TRADITIONAL
}
