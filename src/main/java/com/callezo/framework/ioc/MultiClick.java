package com.callezo.framework.ioc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Guards an @OnClick method against repeated taps: a tap within ViewInject.MULTI_CLICK_INTERVAL ms
 * of the last one that ran is dropped.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MultiClick {
}
