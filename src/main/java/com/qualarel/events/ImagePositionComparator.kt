/*
 * Orders images by ascending position, using compareValues on their positions.
 */
package com.qualarel.events

import norlalin.Image

class ImagePositionComparator : Comparator<Image> {
    override fun compare(o1: Image, o2: Image): Int {
        return compareValues(o1.position, o2.position)
    }
}
