// Replacement of q.rorbin.badgeview.Badge (BadgeView): the badge that QBadgeView draws over a view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeGravity(int gravity);

    Badge setShowShadow(boolean showShadow);

    Badge bindTarget(View targetView);
}
