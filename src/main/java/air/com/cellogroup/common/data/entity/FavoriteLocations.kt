package air.com.cellogroup.common.data.entity

/**
 * The favourite zones of one customer, in the order they were added.
 */
class FavoriteLocations(val favorites: MutableList<FavoriteLocation> = ArrayList())
