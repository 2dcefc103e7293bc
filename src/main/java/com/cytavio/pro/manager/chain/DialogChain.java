/*
 * Runs ChainSteps one after another. start() shows the step at index, and each onStepFinished()
 * either shows the next step or, after the last one, releases every step, clears the list and
 * resets index to 0. Steps are meant to be added before start().
 */
package com.cytavio.pro.manager.chain;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DialogChain implements ChainListener {


    private Context context;
    private List<ChainStep> steps = new ArrayList<>();
    private int index = 0;

    public DialogChain(Context context) {
        this.context = context;
    }

    public void addStep(ChainStep step) {
        step.attach(this);
        steps.add(step);
    }

    public void start() {
        if (steps.size() == 0 || (steps.size() <= index)) {
            return;
        }
        steps.get(index).show(context);
    }

    private void advance() {
        index = index + 1;
        steps.get(index).show(context);
    }

    @Override
    public void onStepFinished() {
        // With four steps, a finish at index 3 ends the chain, and a finish at index 0 to 2 shows
        // the next step.
        if (index == steps.size() - 1) {
            finish();
        } else {
            advance();
        }
    }

    private void finish() {
        for (int i = 0; i < steps.size(); i++) {
            steps.get(i).release();
        }
        steps.clear();
        index = 0;
    }

    @Override
    public void onChainCancelled() {

    }
}
