// Stand-in for Badger (berlin.volders.badger): lays a badge drawable over an ImageView's image, reusing the
// badge already there.
package berlin.volders.badger;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

public final class Badger {
    private Badger() {
    }

    public static CountBadge sett(ImageView imageView, CountBadge.Factory factory) {
        Drawable current = imageView.getDrawable();
        if (current instanceof LayerDrawable && ((LayerDrawable) current).getNumberOfLayers() == 2
                && ((LayerDrawable) current).getDrawable(1) instanceof CountBadge) {
            return (CountBadge) ((LayerDrawable) current).getDrawable(1);
        }
        CountBadge badge = factory.createBadge();
        Drawable image = current != null ? current : new ColorDrawable(Color.TRANSPARENT);
        imageView.setImageDrawable(new LayerDrawable(new Drawable[]{image, badge}));
        return badge;
    }
}
