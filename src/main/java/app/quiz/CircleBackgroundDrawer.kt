/*
 * Implements a draw function that paints two horizontal lines along the top and bottom edges of
 * the given DrawScope and, when shape is 0, an open arc on the left, all in one translucent color.
 * It keeps no state and reads only the scope's size, so it can be passed wherever a DrawScope
 * lambda is expected.
 */
package app.quiz

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

// Draws a translucent arc (only for shape 0) and two horizontal edge lines behind the content.
class CircleBackgroundDrawer(

    private val shape:Int,

    private val stroke: Float

): (DrawScope) -> Unit {

    override fun invoke(
        drawScope: DrawScope
    ) {

        with(drawScope){

            val height=size.height

            val width=size.width


            if (shape == 0) {

                // The arc's bounding square has the height as its side. It runs from 115° to 250°
                // clockwise from three o'clock, which is the left part of a circle touching the
                // top and bottom.
                drawArc(

                    color = Color(0x4DFBDA8B),

                    startAngle = 115f,

                    sweepAngle = 135f,

                    useCenter = false,

                    topLeft = Offset(
                        0f , 0f
                    ),

                    size = Size(
                        width = height,
                        height = height
                    ),

                    style = Stroke(
                        width = stroke
                    )
                )

            }

            // Line centers are inset by half the stroke so each line stays inside the bounds: with
            // height 100 and stroke 4 they sit at y 2 and 98. For shape 0 they start at x = stroke
            // instead of 0.
            val halfStroke = stroke / 2

            val bottomY = height - halfStroke

            drawLine(

                color = Color(0x4DFBDA8B),

                start = Offset(if(shape==0)stroke else 0f,bottomY),

                end = Offset(width ,bottomY),

                strokeWidth = stroke
            )

            drawLine(

                color = Color(0x4DFBDA8B),

                start = Offset(if(shape==0)stroke else 0f,halfStroke),

                end = Offset(width ,halfStroke),

                strokeWidth = stroke
            )


        }

    }


}
