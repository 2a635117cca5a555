/*
 * Holds every argument of one AlertDialogWithList call and replays it on invoke. It passes the
 * stored fields in declaration order, then onClick cast to Function0, the composer argument, a
 * derived changed value and extraFlags. Only flags is transformed: it is OR'd with 1 and passed
 * through F0.e.X, so flags 2 arrives as F0.e.X(3), while extraFlags goes through as stored.
 */
package app.callbacks;

import java.util.List;

public final class ShareItemWrapper implements M8.e {
    public final String name;


    public final String description;

    public final List items;

    public final List links;

    public final int iconResId;


    public final String url;


    public final boolean expanded;

    public final M8.a onClick;

    public final int flags;
    public final int extraFlags;

    public ShareItemWrapper(
            String name, String description, List items, List links, int iconResId, String url,
            boolean expanded, M8.a onClick, int flags, int extraFlags
    ) {
        this.name = name;
        this.description = description;
        this.items = items;
        this.links = links;
        this.iconResId = iconResId;
        this.url = url;
        this.expanded = expanded;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        // The int argument is cast to Integer only to check its type; its value is ignored.
        F0.q_2 composer = (F0.q_2) composerObj;
        ((Integer) intObj).intValue();
        int changed = F0.e.X(this.flags | 1);

        List items = this.items;
        List links = this.links;
        M8.a onClick = this.onClick;
        int extraFlags = this.extraFlags;

        String name = this.name;
        String description = this.description;
        int iconResId = this.iconResId;
        String url = this.url;
        boolean expanded = this.expanded;

        common.AppHelpers.AlertDialogWithList(name, description, items, links, iconResId, url, expanded, (kotlin.jvm.functions.Function0) onClick, composer, changed, extraFlags);

        return z8.p_2.a;
    }
}
