/*
 * Writes a value into a given reflective Field on obj after forcing it accessible, turning
 * reflective failures into a RuntimeException whose message includes the field.
 */
package com.quatelin.regional.nbc_rsn.utils

import java.lang.reflect.Field

object ReflectUtils {
  fun setField(obj: Any, fieldname: Field, value: Any?) {
    try {
      if (fieldname == null) {
        throw NoSuchFieldException()
      }

      fieldname.setAccessible(true)
      fieldname.set(obj, value)
    } catch (e: NoSuchFieldException) {
      throw RuntimeException("Failed to set " + fieldname + ".name of object", e)
    } catch (e: IllegalAccessException) {
      throw RuntimeException("Failed to set " + fieldname +".name of object", e)
    }

  }
}
