package com.dalretec.doctor.image;

/**
 * A view that can show an image from a URL.
 */
public interface ImageDisplay {

    /**
     * @param imageUrl        http(s), file: or res: URL; null shows nothing
     * @param defaultDrawable placeholder resource, or null for none
     * @param imageCallback   told the size on success, or the error; may be null
     */
    void display(String imageUrl, Integer defaultDrawable, ImageCallback imageCallback);

    void display(String imageUrl, Integer defaultDrawable);
}
