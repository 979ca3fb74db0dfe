package com.sellelin.olympiadlibrary.stickyheader;

/**
 * Состояние (Анимация - исключение,когда прячем или показываем)
 *
 */
enum HeaderState {
    VISIBLE,
    HIDDEN,
    /**
     * Set while the header moves; SHView ignores state requests while it holds.
     */
    ANIMATED
}
