/*
 * Declares Compose color constants for the theme.
 */
package t.me.blakeblame.wheretherootsgrow.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The copy replaces the literal's alpha with 0.8.
 */
val Dark000 = Color(0xE4000000).copy(alpha = 0.8f)
val Dark5 = Color(0xFFFEFEFE)
val Dark4 = Color(0xFFF90043)
