/*
 * Reads Hospede records through JPA: every guest, guests filtered by identity type, identity
 * number and CPF, and the number of guests holding a given CPF. A lazily created static
 * EntityManager, separate from FnrhDAO's, serves all queries. The filtered search builds the JPQL
 * text first and then binds only the parameters that text contains. Unlike FnrhDAO, these queries
 * carry no refresh hint.
 */
package br.com.syvoria.id2.snrhos.dao;

import br.inf.id2.snrhos.SnrhosApp;
import br.inf.id2.snrhos.dominio.Hospede;
import br.inf.id2.snrhos.views.SnrhosView;

import java.beans.Beans;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.persistence.Query;

import org.jdesktop.application.Application;
import org.jdesktop.application.ApplicationContext;
import org.jdesktop.application.ResourceMap;

public class HospedeDAO
{

	private static EntityManager em;

	// Inicializando o entityManeger
	private static void emInstancia()
	{
		// Created once from the persistence unit named in the SnrhosView resource map. At design
		// time it stays null and the test repeats on the next call.
		if (em == null)
		{
			ApplicationContext ctx = Application.getInstance(
				SnrhosApp.class).getContext();
			ResourceMap resourceMap = ctx.getResourceMap(SnrhosView.class);
			em = (Beans.isDesignTime()) ? null : Persistence
				.createEntityManagerFactory(
					resourceMap
						.getString("entityManager.persistenceUnit"))
				.createEntityManager();
		}
	}

	public List<Hospede> pesquisarHospedes()
	{
		List<Hospede> hospedes;
		try
		{
			// No filter, so every Hospede is returned. A failure prints the trace and yields null
			// rather than an empty list.
			String consulta = "select h from Hospede h ";
			emInstancia();
			Query query = em.createQuery(consulta);
			hospedes = query.getResultList();

		}
		catch (final Exception e)
		{
			e.printStackTrace();
			hospedes = null;
		}
		return hospedes;
	}

	public List<Hospede> pesquisarHospedes(
		final String tipoIdentidade,
		final String numeroIdentidade, final String cpf)
	{
		List<Hospede> hospedes;
		try
		{
			String consulta = criarConsultaPesquisaHospede(tipoIdentidade,
				numeroIdentidade, cpf);
			emInstancia();
			// With all three filters absent, the text has no where and the query lists every
			// guest.
			Query query = em.createQuery(consulta);
			// inserir os parametros na consulta
			inserirParametrosPequisa(query, tipoIdentidade,
				numeroIdentidade, cpf);
			// retornar a consulta
			hospedes = query.getResultList();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			hospedes = null;
		}
		return hospedes;
	}

	public Long verificarCpfHospede(String cpf)
	{
		// Counts guests whose cpf equals the argument exactly, with no digit stripping, so a
		// differently punctuated value counts as another cpf.
		String consulta = "select count(h) from Hospede h where h.cpf =:cpf";
		emInstancia();
		Query query = em.createQuery(consulta);
		query.setParameter("cpf", cpf);
		// A JPQL count yields a Long, hence the cast. Exceptions are not caught here.
		Long count = (Long) query.getSingleResult();
		return count;
	}

	/**
	 * Builds a query over Hospede; the alias f refers to a guest. The "and"
	 * rules are the same as in FnrhDAO.
	 */
	public String criarConsultaPesquisaHospede(
		final String tipoIdentidade,
		final String numeroIdentidade, final String cpf)
	{
		StringBuilder consulta = new StringBuilder();
		consulta.append("select f from Hospede f ");
		// Clausula where
		adicionarClausulaWhere(consulta, tipoIdentidade,
			numeroIdentidade, cpf);
		// Tipo identidade
		if (tipoIdentidade != null && !tipoIdentidade.startsWith("Selecione"))
		{
			consulta.append(" f.identidadeTipo =:identidadeTipo ");
		}
		// Numero identidade
		if (numeroIdentidade != null && !numeroIdentidade.isEmpty())
		{
			if (consulta.toString().contains("where") && tipoIdentidade != null
				&& !tipoIdentidade.startsWith("Selecione"))
			{
				consulta.append(" and ");
			}
			consulta.append(" f.identidadeNumero =:identidadeNumero ");

		}
		// CPF
		if (cpf != null && !cpf.isEmpty()
			&& !cpf.replaceAll("[^0-9]", "").isEmpty())
		{
			if ((consulta.toString().contains("where")
				&& tipoIdentidade != null && !tipoIdentidade
					.startsWith("Selecione"))
				|| (numeroIdentidade != null && !numeroIdentidade.isEmpty()))
			{
				consulta.append(" and ");
			}
			consulta.append(" f.cpf =:cpf ");

		}
		return consulta.toString();
	}

	/**
	 * Must set exactly the parameters criarConsultaPesquisaHospede wrote into the query, or execution
	 * fails.
	 */
	private void inserirParametrosPequisa(
		Query query, final String tipoIdentidade, final String numeroIdentidade,
		final String cpf)
	{
		if (tipoIdentidade != null && !tipoIdentidade.startsWith("Selecione"))
		{
			query.setParameter("identidadeTipo", tipoIdentidade);
		}
		if (numeroIdentidade != null && !numeroIdentidade.isEmpty())
		{
			query.setParameter("identidadeNumero", numeroIdentidade);
		}
		if (cpf != null && !cpf.isEmpty()
			&& !cpf.replaceAll("[^0-9]", "").isEmpty())
		{
			query.setParameter("cpf", cpf);
		}
	}

	public void adicionarClausulaWhere(
		StringBuilder consulta, final String tipoIdentidade,
		final String numeroIdentidade, final String cpf)
	{
		// Appends where only when a condition will follow, using the same tests as
		// criarConsultaPesquisaHospede and the parameter binder.
		if ((tipoIdentidade != null && !tipoIdentidade.startsWith("Selecione"))
			|| (numeroIdentidade != null && !numeroIdentidade.isEmpty())
			|| (cpf != null && !cpf.isEmpty()
				&& !cpf.replaceAll("[^0-9]", "").isEmpty()))
		{
			consulta.append(" where");
		}
	}
}
