/*
 * One titled entry of a health tip, Serializable along with its enclosing HealthTip.
 */
package com.fenlalin.redrivershortplays.data.entity

import java.io.Serializable

data class HealthTipItem(val title: String, val content: String) : Serializable
