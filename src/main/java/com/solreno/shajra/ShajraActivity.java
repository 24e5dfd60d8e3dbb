package com.solreno.shajra;

/**
 * Shows the chapters ২২, ১৬.৩ and ২০.৩ in the same way as ContentActivity shows the others.
 */
public class ShajraActivity extends ContentActivity {
}
