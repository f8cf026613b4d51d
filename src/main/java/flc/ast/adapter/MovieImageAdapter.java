/*
 * Binds plain String items into item_movie_image rows, leaving inflation and binding to
 * BaseDBRVAdapter.
 */
package flc.ast.adapter;

import dshark.fomat.tranf.R;

import flc.ast.databinding.ItemMovieImageBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MovieImageAdapter extends BaseDBRVAdapter<String, ItemMovieImageBinding> {
    public final static int DEFAULT_TYPE = 0;

    public MovieImageAdapter() {
        super(R.layout.item_movie_image, 14);
    }
}
