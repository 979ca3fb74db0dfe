package com.sellelin.olympiadlibrary.stickyheader;

/**
 * Сообщает, виден ли верх контента в пределах контейнера
 *
 */
public interface ContentTopHiddenListener {
    /**
     * true while the top of the content is inside the scroll view, false once it has scrolled
     * above it.
     */
    void onContentTopHidden(boolean topVisible);
}
