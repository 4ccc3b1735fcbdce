package com.priralix.koudaiwriting.update.db_old_v2.entity

/**
 * Marks an entity's sync flag field: add | update | delete.
 */
annotation class Sync
