/*
 * Copies a collection's elements into an array and treats the reported size only as a first guess:
 * each method walks the iterator, grows the array when more elements turn up and trims it when
 * fewer do. toArray always builds an Object array. toArrayInto reuses the caller's array when it
 * is large enough and otherwise allocates one with the same component type.
 */
package reflection

object CollectionToArray {
  /**
   * Shared result for empty collections, returned so that no new zero-length array is allocated on
   * each call.
   */
  private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

  @JvmStatic
  fun toArray(collection: Collection<*>): Array<Any?> {
      val size = collection.size
      return if (size == 0) {
          EMPTY_ARRAY
      } else {
          val iterator = collection.iterator()
          if (!iterator.hasNext()) {
              EMPTY_ARRAY
          } else {
              var result = arrayOfNulls<Any>(size)
              for (i in 0 until Int.MAX_VALUE) {
                  result[i] = iterator.next()
                  if (i + 1 >= result.size) {
                      if (!iterator.hasNext()) {
                          return result
                      }
                      // The collection holds more elements than it reported: grow by half
                      val newSize = (i + 1) * 3 + 1 ushr 1
                      // If that sum overflows and the result is not larger than the current
                      // length, the length falls back to the fixed cap 2147483645; a full array
                      // already at that cap throws OutOfMemoryError.
                      val newLength = if (newSize > i + 1) {
                          newSize
                      } else {
                          if (i + 1 >= 2147483645) throw OutOfMemoryError()
                          2147483645
                      }
                      result = result.copyOf(newLength)
                  } else if (!iterator.hasNext()) {
                      // Fewer elements than reported: a collection that claims 5 but yields 3
                      // returns a copy of length 3.
                      return result.copyOf(i + 1)
                  }
              }

              throw OutOfMemoryError()
          }
      }
  }

  @JvmStatic
  fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
      val size = collection.size
      return if (size == 0) {
          // An empty collection still writes null at index 0 of a non-empty caller array.
          if (array.size > 0) {
              array[0] = null
          }

          array
      } else {
          val iterator = collection.iterator()
          if (!iterator.hasNext()) {
              if (array.size > 0) {
                  array[0] = null
              }

              array
          } else {
              var result = if (size <= array.size) {
                  array
              } else {
                  // Allocated reflectively so the new array keeps the caller array's runtime
                  // element type; later copyOf calls keep that type.
                  java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
              }

              for (i in 0 until Int.MAX_VALUE) {
                  result[i] = iterator.next()
                  if (i + 1 >= result.size) {
                      if (!iterator.hasNext()) {
                          return result
                      }
                      // The collection holds more elements than it reported: grow by half
                      val newSize = (i + 1) * 3 + 1 ushr 1
                      val newLength = if (newSize > i + 1) {
                          newSize
                      } else {
                          if (i + 1 >= 2147483645) throw OutOfMemoryError()
                          2147483645
                      }
                      result = result.copyOf(newLength)
                  } else if (!iterator.hasNext()) {
                      if (result === array) {
                          // Mark the end of the copied elements in the caller's array
                          array[i + 1] = null
                          return array
                      }

                      return result.copyOf(i + 1)
                  }
              }

              throw OutOfMemoryError()
          }
      }
  }
}
