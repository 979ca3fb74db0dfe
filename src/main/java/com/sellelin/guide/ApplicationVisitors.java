/*
 * Application class that adds nothing to GuideApplication.
 */
package com.sellelin.guide;

import com.sellelin.guidelibrary.GuideApplication;

public class ApplicationVisitors extends GuideApplication {
}
