/*
 * Passes each focus-gained event to txtVeiculoFocusGained of the FnrhView1 it holds, and ignores
 * focus lost.
 */
package br.inf.id2.snrhos.views;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FnrhView1FocusGainedListener extends FocusAdapter {
	FnrhView1FocusGainedListener(final FnrhView1 view) {
		this.view = view;
	}

	@Override
	public void focusGained(final FocusEvent event) {
		view.txtVeiculoFocusGained(event);
	}

	private final FnrhView1 view;
}
