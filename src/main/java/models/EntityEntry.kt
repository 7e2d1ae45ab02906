package models

/** A list entry that hands its entity's id to a click callback (ActionDispatcher 19). */
class EntityEntry(val entity: com.oblatia.app.data.entity.AppCategoryEntity)
