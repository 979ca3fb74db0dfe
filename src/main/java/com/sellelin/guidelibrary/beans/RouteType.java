package com.sellelin.guidelibrary.beans;

import com.sellelin.resources.DrawableIds;

/**
 * Kinds of transport route, named as RoutesBean.routeType gives them, with the background of the
 * route code and the icon of the kind.
 */
public enum RouteType {

    Bus(DrawableIds.bg_transport_bus, DrawableIds.icn_list_bars_bus),
    Trolleybus(DrawableIds.bg_transport_bus, DrawableIds.icn_transport_trolleybus),
    Mountain(DrawableIds.bg_transport_mont, DrawableIds.icn_list_bars_bus),
    Train(DrawableIds.bg_transport_train, DrawableIds.icn_transport_train),
    Default(DrawableIds.bg_transport_bus, DrawableIds.icn_list_bars_bus);

    private int backgroundId;
    private int iconId;

    private RouteType(int backgroundId, int iconId) {
        this.backgroundId = backgroundId;
        this.iconId = iconId;
    }

    public int getBackgroundId() {
        return backgroundId;
    }
    public int getIconId() {
        return iconId;
    }

}
