// Stand-in for the eva toolkit's (com.eva.*) observable list: a list whose observers hear of each change, with the
// kind of change and the element.
package com.eva.android;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class ArrayListObservable<T> {
	public enum UpdateTypeToObserver {add, remove, set, clear}

	public static class UpdateDataToObserver<T> {
		private final UpdateTypeToObserver updateType;
		private final T extraData;

		public UpdateDataToObserver(UpdateTypeToObserver updateType, T extraData) {
			this.updateType = updateType;
			this.extraData = extraData;
		}

		public UpdateTypeToObserver getUpdateType() {
			return updateType;
		}

		public T getExtraData() {
			return extraData;
		}
	}

	private final ArrayList<T> dataList = new ArrayList<>();
	private final ArrayList<Observer> observers = new ArrayList<>();

	public ArrayList<T> getDataList() {
		return dataList;
	}

	public void add(T element, boolean notify) {
		dataList.add(element);
		if (notify)
			notifyObservers(new UpdateDataToObserver<>(UpdateTypeToObserver.add, element));
	}

	public void add(int index, T element, boolean notify) {
		dataList.add(index, element);
		if (notify)
			notifyObservers(new UpdateDataToObserver<>(UpdateTypeToObserver.add, element));
	}

	public T remove(int index, boolean notify) {
		T element = dataList.remove(index);
		if (notify)
			notifyObservers(new UpdateDataToObserver<>(UpdateTypeToObserver.remove, element));
		return element;
	}

	public void set(int index, T element, boolean notify) {
		dataList.set(index, element);
		if (notify)
			notifyObservers(new UpdateDataToObserver<>(UpdateTypeToObserver.set, element));
	}

	public void clear(boolean notify) {
		dataList.clear();
		if (notify)
			notifyObservers(new UpdateDataToObserver<T>(UpdateTypeToObserver.clear, null));
	}

	public void addObserver(Observer o) {
		if (o != null && !observers.contains(o))
			observers.add(o);
	}

	public void removeObserver(Observer o) {
		observers.remove(o);
	}

	public void notifyObservers(UpdateDataToObserver<T> update) {
		for (Observer o : new ArrayList<>(observers))
			o.update(null, update);
	}
}
