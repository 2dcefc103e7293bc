/*
 * An immutable width and height pair. Both values are stored as given, with no check for zero or
 * negative sizes.
 */
package com.dalretec.doctor.image.model;

/**
 * Size in pixels of a loaded image.
 */
public class ImageSize {

    private final int width;

    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
