package com.bribefen.graphermenubar;

import java.awt.Color;

/**
 * An object that recolours itself, and whatever it manages, when its GrapherMenuBar colour
 * changes.
 */
public interface SpecialComponent {

    void updateColor(Color color);
}
