package com.soldeto.core.util.list_item

/** Callbacks of the rows of a ListItemAdapter; each screen's listener extends it. */
interface ListItemListener
