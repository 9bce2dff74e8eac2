/*
 * A titled list of tip entries, Serializable so a whole tip can ride in an intent extra.
 */
package com.fenlalin.redrivershortplays.data.entity

import java.io.Serializable

data class HealthTip(val title: String, val items: List<HealthTipItem>) : Serializable
