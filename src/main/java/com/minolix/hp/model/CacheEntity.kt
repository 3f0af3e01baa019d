/*
 * Marker interface with no members, for types treated as cache entries.
 */
package com.minolix.hp.model

interface CacheEntity
