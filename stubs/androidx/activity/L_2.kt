// Facade for the shrunk name androidx.activity.L_2 (CONVENTIONS 2.2): activity's SystemBarStyle,
// whose constructor is private (javap on activity 1.9.3). The decompiled call L_2() keeps no
// arguments; the style it stands for is the plain one, SystemBarStyle.auto with transparent
// scrims (bars drawn over the content, icons following the system's dark mode).
package androidx.activity

import android.graphics.Color

fun L_2(): SystemBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
