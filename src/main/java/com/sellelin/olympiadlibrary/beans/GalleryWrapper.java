/*
 * Holds an id, a title and a TotalCountWrapper of T that carries the actual entries and their
 * total count.
 */
package com.sellelin.olympiadlibrary.beans;

public class GalleryWrapper<T> {

    private String id;
    private String title;
    private TotalCountWrapper<T> gallery;
    
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    
    public TotalCountWrapper<T> getGallery() {
        return gallery;
    }
    /**
     * setGalleries and setPhotos write the same gallery field, so whichever is called last decides
     * what getGallery returns.
     */
    public void setGalleries(TotalCountWrapper<T> gallery) {
        this.gallery = gallery;
    }
    public void setPhotos(TotalCountWrapper<T> gallery) {
        this.gallery = gallery;
    }
    
    
}
