// Stand-in for bga-badgeview-api's BGABadge annotation (cn.bingoogolapple.badgeview.annotation): names the
// view classes to give badges. Only the annotation is needed; the served bga-badgeview supplies the views.
package cn.bingoogolapple.badgeview.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface BGABadge {
    Class<?>[] value();
}
